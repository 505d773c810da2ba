// Stand-in for EasyFloat's OnPermissionResult (com.lzf.easyfloat.interfaces), written from this app's callers.
package floatwindow.callback;

public interface PermissionCallback {
    void onPermissionResult(boolean granted);
}
