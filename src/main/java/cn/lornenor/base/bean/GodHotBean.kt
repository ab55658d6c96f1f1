/*
 * Holds one record as a Serializable class with a no-argument constructor. Its fields start at
 * null or zero and have private setters, so outside code can read but never assign them.
 */
package cn.lornenor.base.bean

import java.io.Serializable

/**
 * No constructor parameters or public setters exist, so values arrive only through code inside the
 * class or mechanisms that set fields directly, such as Java deserialization.
 */
class GodHotBean: Serializable{
    var cate_id : Int = 0
        private set
    var cate_img : String? = null
        private set
    var cate_name : String?  = null
        private set
    var created_at : String?  = null
        private set
    var gov_tag : List<String>?  = null
        private set
    var head_picture : String?  = null
        private set
    var id : Int = 0
        private set
    var nickname : String? = null
        private set
    var price : String? = null
        private set
    var sex : Int = 0
        private set
    var skill : String?  = null
        private set
    var skill_img : String?  = null
        private set
    var sorts : Int = 0
        private set
    var status : Int = 0
        private set
    var updated_at : String?  = null
        private set
    var user_id : String?  = null
        private set
    /**
     * user_code is a String? here, while GodDialogBean.UserInfo declares it as a non-null Int.
     */
    var user_code : String?  = null
        private set
    var user_photo : String?  = null
        private set
    var user_tag : List<String>?  = null
        private set
    var room_id : String? = null
        private set
}
