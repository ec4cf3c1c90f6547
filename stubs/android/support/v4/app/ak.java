// Stand-in for the support library's FragmentTransaction (obfuscated): a(id, fragment[, tag]) adds,
// b(id, fragment, tag) replaces, a() commits. Hands on to the platform's transaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class ak {
    private final FragmentTransaction transaction;

    ak(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public ak a(int containerId, l fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    public ak a(int containerId, l fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    public ak b(int containerId, l fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
