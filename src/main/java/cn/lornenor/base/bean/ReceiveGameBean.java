/*
 * Holds three Strings, a link, an image and a name, with plain getters and setters. Unlike
 * PushExtraBean, it does not implement Serializable, so it cannot be written with Java
 * serialization.
 */
package cn.lornenor.base.bean;

public class ReceiveGameBean{
        private String oper_link;
        private String props_image;
        private String props_name;

        public String getOper_link() {
            return oper_link;
        }

        public String getProps_image() {
            return props_image;
        }

        public String getProps_name() {
            return props_name;
        }

        public void setOper_link(String oper_link) {
            this.oper_link = oper_link;
        }

        public void setProps_image(String props_image) {
            this.props_image = props_image;
        }

        public void setProps_name(String props_name) {
            this.props_name = props_name;
        }

}
