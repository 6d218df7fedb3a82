/*
 * Drives each account model against the proxied server and checks both the parsed bean and the
 * exact request sent: registration, password and third-party login, the login and reset code
 * requests, password reset and change, and reading the profile. Most models put identifiers in the
 * query and secrets in a form body, and the asserts pin that split.
 */
package com.qualeria.culturalDaoLi.mvc.model.Account;

import com.qualeria.culturalDaoLi.base.ProxiedBackendTest;
import com.qualeria.culturalDaoLi.entity.ResultBean;
import com.qualeria.culturalDaoLi.entity.UserBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AccountModelsTest extends ProxiedBackendTest {
    /**
     * Host shared by most account endpoints. The login code request is the exception and goes to a
     * gateway host.
     */
    private static final String API = "http://api.app-backend.example";

    @Test
    public void registerWithSmsCode() throws Exception {
        // The answer is queued before the call because blockingFirst blocks until a response comes
        // back.
        answer("{\"status\":0}");
        assertEquals(0, new SendCheckMsgRegisterModel().post("13911112222").blockingFirst().status);
        // A single-argument call sends the mobile number in the query string and no body.
        assertPosted(API + "/login/userCode.do?userMobileNo=13911112222");
        answer("{\"status\":0,\"data\":\"u7\"}");
        ResultBean bean = new RegisterModel().post("13911112222", "li", "pw", "123456").blockingFirst();
        assertEquals("u7", bean.data);
        // Mobile number and user name go in the query, while the password and code go in the form
        // body, in that order.
        assertPostedForm(API + "/login/doRegister.do?userMobileNo=13911112222&userName=li", "userPwd=pw&code=123456");
    }

    @Test
    public void loginWithPassword() throws Exception {
        // A partial JSON object is enough: fields it leaves out stay null or 0 in the bean.
        answer("{\"status\":0,\"data\":{\"userId\":\"u1\",\"userMobileNo\":\"13800000001\"}}");
        UserBean bean = new LoginPswModel().post("13800000001", "demo123").blockingFirst();
        assertEquals("u1", bean.data.userId);
        assertPostedForm(API + "/login/doLogin.do?userMobileNo=13800000001", "userPwd=demo123");
    }

    @Test
    public void loginWithThirdPartyAccount() throws Exception {
        answer("{\"status\":0,\"data\":{\"userId\":\"u9\",\"userNickName\":\"wx\"}}");
        // The arguments map in order to operId, registerOrigin, userBirthStr, userNickName,
        // userHeadImgUrl and userSex, and all of them are sent in the query.
        UserBean bean = new LoginThirdModel().post("op1", "wechat", "1990-01-02", "wx", "h.png", "2").blockingFirst();
        assertEquals("wx", bean.data.userNickName);
        assertPosted(API + "/login/appOpenUser.do?operId=op1&registerOrigin=wechat&userBirthStr=1990-01-02"
                + "&userNickName=wx&userHeadImgUrl=h.png&userSex=2");
    }

    @Test
    public void askForLoginCode() throws Exception {
        answer("{\"status\":0}");
        assertEquals(0, new SendCheckMsgLoginModel().post("13800000001").blockingFirst().status);
        // Unlike the register code request, this one posts a JSON body with mobileNo to a gateway
        // host on port 10019.
        assertPostedJson("http://gateway.app-backend.example:10019/user/sendCode", "{\"mobileNo\":\"13800000001\"}");
    }

    @Test
    public void resetForgottenPasswordWithCode() throws Exception {
        answer("{\"status\":0}");
        new SendCheckMsgForgetModel().post("13800000001").blockingFirst();
        assertPosted(API + "/appUser/editTerminalUserByMobile.do?userMobileNo=13800000001");
        // A refusal with status 1 still emits, so the test reads its msg instead of expecting an
        // error.
        answer("{\"status\":1,\"msg\":\"wrong code\"}");
        assertEquals("wrong code", new ResetPswForgetModel().post("13800000001", "new1", "000000").blockingFirst().msg);
        assertPostedForm(API + "/appUser/editTerminalUserByPwd.do?userMobileNo=13800000001", "newPassword=new1&code=000000");
    }

    @Test
    public void changePassword() throws Exception {
        answer("{\"status\":0,\"data\":\"u1\"}");
        // Arguments are userId, current password and new password. The id goes in the query, and
        // both passwords go in the form as password and newPassword.
        assertEquals("u1", new ResetPswFixModel().post("u1", "demo123", "new2").blockingFirst().data);
        assertPostedForm(API + "/appUser/appValidatePwd.do?userId=u1", "password=demo123&newPassword=new2");
    }

    @Test
    public void readUserInfo() throws Exception {
        // The JSON number 12 lands in the int userIntegral.
        answer("{\"status\":0,\"data\":{\"userId\":\"u1\",\"userName\":\"demo\",\"userIntegral\":12}}");
        UserBean bean = new UserInfoModel().post("u1").blockingFirst();
        assertEquals(12, bean.data.userIntegral);
        assertPosted(API + "/appUser/queryTerminalUserById.do?userId=u1");
    }
}
