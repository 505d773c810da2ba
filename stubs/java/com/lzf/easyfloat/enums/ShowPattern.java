// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat.enums), written from this app's callers.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    ALL_TIME
}
