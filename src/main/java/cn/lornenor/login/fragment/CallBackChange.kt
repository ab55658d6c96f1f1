package cn.lornenor.login.fragment

/**
 * Implemented by the login host: 0 shows the code login, 1 the password login, carrying the phone
 * number and the agreement box over.
 */
interface CallBackChange {
    fun changeFragment(fragmentType: Int, mobile: String?, isChecked: Boolean)
}
