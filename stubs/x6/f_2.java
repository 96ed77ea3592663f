// Stand-in for an unidentified outside library (not available here): only the members the app uses.
package x6;

public interface f_2 {
    void a(int state);
}
