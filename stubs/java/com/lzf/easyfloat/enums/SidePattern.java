// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat.enums), written from this app's callers.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    RESULT_SIDE
}
