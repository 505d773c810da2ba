package app.storage;

public class DismissCallback implements g.a.a.g_2.g_3 {
    public DismissCallback() {
    }

    @Override
    public void a(g.a.a.g_2 dialog, g.a.a.b which) {
        dialog.dismiss();
    }
}
