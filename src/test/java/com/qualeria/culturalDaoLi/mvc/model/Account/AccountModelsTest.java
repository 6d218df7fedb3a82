package com.qualeria.culturalDaoLi.mvc.model.Account;

import com.qualeria.culturalDaoLi.base.ProxiedBackendTest;
import com.qualeria.culturalDaoLi.entity.ResultBean;
import com.qualeria.culturalDaoLi.entity.UserBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AccountModelsTest extends ProxiedBackendTest {
    private static final String API = "http://api.app-backend.example";

    @Test
    public void registerWithSmsCode() throws Exception {
        answer("{\"status\":0}");
        assertEquals(0, new SendCheckMsgRegisterModel().post("13911112222").blockingFirst().status);
        assertEquals("POST " + API + "/login/userCode.do?userMobileNo=13911112222 HTTP/1.1", requestLine());
        answer("{\"status\":0,\"data\":\"u7\"}");
        ResultBean bean = new RegisterModel().post("13911112222", "li", "pw", "123456").blockingFirst();
        assertEquals("u7", bean.data);
        assertEquals("POST " + API + "/login/doRegister.do?userMobileNo=13911112222&userName=li&userPwd=pw&code=123456 HTTP/1.1", requestLine());
    }

    @Test
    public void loginWithPassword() throws Exception {
        answer("{\"status\":0,\"data\":{\"userId\":\"u1\",\"userMobileNo\":\"13800000001\"}}");
        UserBean bean = new LoginPswModel().post("13800000001", "demo123").blockingFirst();
        assertEquals("u1", bean.data.userId);
        assertEquals("POST " + API + "/login/doLogin.do?userMobileNo=13800000001&userPwd=demo123 HTTP/1.1", requestLine());
    }

    @Test
    public void loginWithThirdPartyAccount() throws Exception {
        answer("{\"status\":0,\"data\":{\"userId\":\"u9\",\"userNickName\":\"wx\"}}");
        UserBean bean = new LoginThirdModel().post("op1", "wechat", "1990-01-02", "wx", "h.png", "2").blockingFirst();
        assertEquals("wx", bean.data.userNickName);
        assertEquals("POST " + API + "/login/appOpenUser.do?operId=op1&registerOrigin=wechat&userBirthStr=1990-01-02"
                + "&userNickName=wx&userHeadImgUrl=h.png&userSex=2 HTTP/1.1", requestLine());
    }

    @Test
    public void askForLoginCode() throws Exception {
        answer("{\"status\":0}");
        assertEquals(0, new SendCheckMsgLoginModel().post("13800000001").blockingFirst().status);
        okhttp3.mockwebserver.RecordedRequest request = request();
        assertEquals("POST http://gateway.app-backend.example:10019/user/sendCode HTTP/1.1", request.getRequestLine());
        assertEquals("{\"mobileNo\":\"13800000001\"}", request.getBody().readUtf8());
    }

    @Test
    public void resetForgottenPasswordWithCode() throws Exception {
        answer("{\"status\":0}");
        new SendCheckMsgForgetModel().post("13800000001").blockingFirst();
        assertEquals("POST " + API + "/appUser/editTerminalUserByMobile.do?userMobileNo=13800000001 HTTP/1.1", requestLine());
        answer("{\"status\":1,\"msg\":\"wrong code\"}");
        assertEquals("wrong code", new ResetPswForgetModel().post("13800000001", "new1", "000000").blockingFirst().msg);
        assertEquals("POST " + API + "/appUser/editTerminalUserByPwd.do?userMobileNo=13800000001&newPassword=new1&code=000000 HTTP/1.1", requestLine());
    }

    @Test
    public void changePassword() throws Exception {
        answer("{\"status\":0,\"data\":\"u1\"}");
        assertEquals("u1", new ResetPswFixModel().post("u1", "demo123", "new2").blockingFirst().data);
        assertEquals("POST " + API + "/appUser/appValidatePwd.do?userId=u1&password=demo123&newPassword=new2 HTTP/1.1", requestLine());
    }

    @Test
    public void readUserInfo() throws Exception {
        answer("{\"status\":0,\"data\":{\"userId\":\"u1\",\"userName\":\"demo\",\"userIntegral\":12}}");
        UserBean bean = new UserInfoModel().post("u1").blockingFirst();
        assertEquals(12, bean.data.userIntegral);
        assertEquals("POST " + API + "/appUser/queryTerminalUserById.do?userId=u1 HTTP/1.1", requestLine());
    }
}
