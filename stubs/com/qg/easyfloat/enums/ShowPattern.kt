// Stand-in for EasyFloat's show patterns (renamed as com.qg.easyfloat).
package com.qg.easyfloat.enums

enum class ShowPattern {
    // the current activity only
    CURRENT_ACTIVITY
}
