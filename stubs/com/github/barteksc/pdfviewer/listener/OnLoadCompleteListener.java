// Stand-in for the PDF viewer's load listener (com.github.barteksc.pdfviewer.listener): told the
// page count once a document is loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
