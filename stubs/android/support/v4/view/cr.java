// Stand-in for the support library's ViewPager.OnPageChangeListener (obfuscated as cr):
// a(int, float, int) scrolled, a(int) selected, b(int) scroll state changed.
package android.support.v4.view;

public interface cr {
    void a(int position, float positionOffset, int positionOffsetPixels);

    void a(int position);

    void b(int state);
}
