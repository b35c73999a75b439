/*
 * Plain getter/setter holder for a service phone number, service time text, two IM usernames and
 * an IM password. Every field starts null and is only changed through its setter.
 */
package com.telvinex.jiuzw.module.service.bean;

public class ServiceResultBean {
    private String service_tel;
    private String service_time;
    private String service_im_username;
    private String service_im_password;

    /**
     * Accessors for the second username field are separate from getService_im_username, and
     * neither falls back to the other when empty.
     */
    public String getService_im_username_new() {
        return service_im_username_new;
    }

    public void setService_im_username_new(String service_im_username_new) {
        this.service_im_username_new = service_im_username_new;
    }

    private String service_im_username_new;

    public String getService_tel() {
        return service_tel;
    }

    public void setService_tel(String service_tel) {
        this.service_tel = service_tel;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public String getService_im_username() {
        return service_im_username;
    }

    public void setService_im_username(String service_im_username) {
        this.service_im_username = service_im_username;
    }

    public String getService_im_password() {
        return service_im_password;
    }

    public void setService_im_password(String service_im_password) {
        this.service_im_password = service_im_password;
    }
}
