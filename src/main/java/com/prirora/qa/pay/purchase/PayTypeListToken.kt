package com.prirora.qa.pay.purchase

import com.prirora.qa.http.bean.PayType
import com.google.gson.reflect.TypeToken

// 这个类的作用是保持泛型信息，避免类型擦除
internal class PayTypeListToken : TypeToken<List<PayType>>()
