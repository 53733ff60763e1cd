// Stand-in for the PDF viewer library's fit policy.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH
}
