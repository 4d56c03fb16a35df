// Stand-in for the pull-to-refresh library's refresh layout type.
package com.scwang.smartrefresh.layout.a;

/**
 * Declares nothing here, unlike the library's refresh layout interface.
 */
public interface j {
}
