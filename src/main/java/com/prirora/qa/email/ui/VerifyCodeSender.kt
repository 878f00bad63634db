package com.prirora.qa.email.ui

/** The code + password form of the reset screen is the same form as LoginFormView2. */
typealias VerifyCodeSender = LoginFormView2
