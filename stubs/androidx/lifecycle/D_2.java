// Stand-in for lifecycle's MutableLiveData (obfuscated): the served MutableLiveData.
package androidx.lifecycle;

public class D_2 extends MutableLiveData {
    /** removeObserver */
    public void g(Observer observer) {
        removeObserver(observer);
    }
}
