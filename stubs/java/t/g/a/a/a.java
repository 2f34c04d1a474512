// Stand-in for the minified result listener inside ImagePicker.Builder's source dialog
// (com.github.dhaval2404:imagepicker, not served): a chosen source starts the picker with it; none
// (the dialog cancelled) starts nothing.
package t.g.a.a;

public final class a implements t.g.a.a.e.a<t.g.a.a.d.a> {
    private final b builder;
    private final int requestCode;

    public a(b builder, int requestCode) {
        this.builder = builder;
        this.requestCode = requestCode;
    }

    @Override
    public void a(t.g.a.a.d.a provider) {
        if (provider != null) {
            builder.a_4 = provider;
            builder.a(requestCode);
        }
    }
}
