// Stand-in for the PDF viewer's PDFView (com.github.barteksc.pdfviewer), whose library is not
// served here: it loads the file it is given, counts its pages and shows the file name and page
// count as plain text instead of rendering the pages, then tells the load listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends FrameLayout {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private final TextView label;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        addView(label);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean swipeEnabled = true;
        private boolean swipeHorizontal;
        private boolean doubletapEnabled = true;
        private OnLoadCompleteListener onLoad;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableSwipe(boolean enabled) {
            swipeEnabled = enabled;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enabled) {
            doubletapEnabled = enabled;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public void load() {
            int pages = 0;
            try {
                // Reads the whole file on the calling thread and counts page objects in the raw
                // bytes, so pages kept in compressed object streams are missed; the library loads
                // in the background.
                Matcher m = PAGE.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
                while (m.find()) pages++;
            } catch (IOException e) {
                // On a read error the load listener is never called.
                label.setText(e.getMessage());
                return;
            }
            pageCount = pages;
            currentPage = Math.min(defaultPage, Math.max(pages - 1, 0));
            label.setText(file.getName() + " (" + pages + ")");
            if (onLoad != null) onLoad.loadComplete(pages);
        }
    }
}
