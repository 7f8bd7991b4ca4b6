/*
 * Application class that takes all of its startup behavior from MiddleApplication.
 */
package com.galrozo.wildanimal;

import a.b.c.MiddleApplication;

public class MyGameApp extends MiddleApplication {

}
