// Stand-in for EasyFloat's show patterns (renamed and obfuscated as com.qg.easyfloat.D2ZzL).
package com.qg.easyfloat.D2ZzL

enum class Zz3Lil_2 {
    // ~ the current activity only
    Qx2Zz
}
