// Plain stand-in for the PDF viewer's configurator: a() hands the file source and the options
// (d scroll handle, f fit policy, g night mode, c and e flags) to the view.
package L0;

import C.g_2;

import com.github.barteksc.pdfviewer.PDFView;

public class h_2 {
    public final PDFView view;
    public final g_2 source;
    public boolean c, e, g;
    public Q0.a_2 d;
    public S0.a_2 f;

    public h_2(PDFView view, g_2 source) {
        this.view = view;
        this.source = source;
    }

    public final void a() {
        view.shown = this;
        view.invalidate();
    }
}
