// Stand-in for the pull-to-refresh library's listener: a is "load more", b is "refresh".
package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j;

public interface d {
    void a(j refreshLayout);

    void b(j refreshLayout);
}
