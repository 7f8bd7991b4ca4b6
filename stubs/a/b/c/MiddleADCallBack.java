// Stand-in for the channel ad SDK's callback when a video ad ends.
package a.b.c;

public interface MiddleADCallBack {

    void ADreward(boolean reward);
}
