package app.ui.search;

public class DismissDialogCallback implements g.a.a.g_2.g_3 {
    public DismissDialogCallback(SearchTabFragment searchTabFragment) {
    }

    @Override
    public void a(g.a.a.g_2 dialog, g.a.a.b action) {
        dialog.dismiss();
    }
}
