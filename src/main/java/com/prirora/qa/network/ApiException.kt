package com.prirora.qa.network

typealias ApiException = ApiException2
