// Stand-in for the old support library's Fragment, named only in the method signatures of facebook-login
// 5.x (built before AndroidX; an Android build's Jetifier would rewrite them). Nothing creates or uses it:
// javac needs the type to choose between LoginManager's overloads.
package android.support.v4.app;

public class Fragment {
}
