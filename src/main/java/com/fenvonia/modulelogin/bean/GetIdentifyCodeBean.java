/*
 * Maps the image captcha response; result holds the encoded picture as text, which the caller must
 * decode before display.
 */
package com.fenvonia.modulelogin.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * <p>Description: 图片验证码，result 为 Base64 编码的图片</p>
 */
public class GetIdentifyCodeBean extends BaseResponseBody {

    private String result;

    public String getResult() {
        return result;
    }
}
