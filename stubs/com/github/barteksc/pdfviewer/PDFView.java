// Plain stand-in for the PDF viewer's view: it draws nothing and keeps what it was last asked to show.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import L0.h_2;

public class PDFView extends View {
    /**
     * The library's PDFView has no such field.
     */
    public h_2 shown;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
