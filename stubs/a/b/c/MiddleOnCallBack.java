// Stand-in for the channel ad SDK's callback on exit and lifecycle calls.
package a.b.c;

public interface MiddleOnCallBack {

    void ExitGame(boolean exit);

    void FiveOnSet(String msg, boolean exit);
}
