package com.qualeria.culturalDaoLi.mvc.model.User;

import com.qualeria.culturalDaoLi.base.ProxiedBackendTest;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UserModelsTest extends ProxiedBackendTest {
    private static final String BACKEND = "http://backend.example", CULTURE = "http://api.culture.example";
    private static final String ORDERS = "{\"status\":0,\"data\":[{\"orderId\":\"o1\",\"orderStatus\":\"waitPay\",\"orderNumber\":2}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void orderLists() throws Exception {
        answer(ORDERS);
        assertEquals(2, new OrderListWaitPayModel().post("u1", "0", "10").blockingFirst().data.get(0).orderNumber);
        assertPosted(BACKEND + "/wechatUser/userPayOrder.do?userId=u1&pageIndex=0&pageNum=10");
        answer(ORDERS);
        assertEquals("o1", new OrderListWaitUseModel().post("u1", "0", "10").blockingFirst().data.get(0).orderId);
        assertPosted(BACKEND + "/appUserOrder/appUserOrder.do?userId=u1&pageIndex=0&pageNum=10");
        answer(ORDERS);
        assertEquals("o1", new OrderListWaitCheckModel().post("u1", "0", "10").blockingFirst().data.get(0).orderId);
        assertPosted(BACKEND + "/appUserOrder/appUserCheckOrder.do?userId=u1&pageIndex=0&pageNum=10");
        answer(ORDERS);
        assertEquals("o1", new OrderListHistoryModel().post("u1", "0", "10").blockingFirst().data.get(0).orderId);
        assertPosted(BACKEND + "/appUserOrder/appUserHistoryOrder.do?userId=u1&pageIndex=0&pageNum=10");
    }

    @Test
    public void orderDetails() throws Exception {
        answer("{\"status\":0,\"data\":{\"orderId\":\"o2\",\"activityName\":\"Opera\"}}");
        assertEquals("Opera", new EventOrderDetailModel().post("u1", "o2").blockingFirst().data.activityName);
        assertPosted(CULTURE + "/appUserOrder/userActivityOrderDetail.do?userId=u1&activityOrderId=o2");
        answer("{\"status\":0,\"data\":{\"orderId\":\"o104\",\"openPeriod\":\"09:00-12:00\"}}");
        assertEquals("09:00-12:00", new RoomOrderDetailModel().post("u1", "o104").blockingFirst().data.openPeriod);
        assertPosted(BACKEND + "/appUserOrder/userRoomOrderDetail.do?userId=u1&roomOrderId=o104");
    }

    @Test
    public void cancelOrders() throws Exception {
        answer("{\"status\":0,\"data\":\"o2\"}");
        assertEquals("o2", new CancelEvnetOrderModel().post("u1", "o2").blockingFirst().data);
        assertPosted(CULTURE + "/appUserActivity/removeAppActivity.do?userId=u1&activityOrderId=o2");
        answer("{\"status\":1,\"msg\":\"order is already in the history\"}");
        assertEquals(1, new CancelRoomOrderModel().post("u1", "o104").blockingFirst().status);
        assertPosted(CULTURE + "/appUserVenue/removeAppRoomOrder.do?userId=u1&roomOrderId=o104");
    }

    @Test
    public void paymentInfo() throws Exception {
        answer("{\"status\":0,\"data\":{\"orderId\":\"o1\",\"prepayId\":\"wxo1\",\"sign\":\"ab\"}}");
        assertEquals("wxo1", new WXPayInfoModel().post("o1").blockingFirst().data.prepayId);
        assertPostedJson("http://payment.example:10019/pay/wxpreapppay", "{\"orderId\":\"o1\"}");
        answer("{\"status\":0,\"data\":\"out_trade_no=o1&sign=ab\"}");
        assertEquals("out_trade_no=o1&sign=ab", new AliPayInfoModel().post("o1").blockingFirst().data);
        assertPostedJson("http://pay.culture.example:10019/alipay/preapppay", "{\"orderId\":\"o1\"}");
    }

    @Test
    public void scoreCheckInShareAndLists() throws Exception {
        answer("{\"status\":0,\"data\":\"35\"}");
        assertEquals("35", new AddScoreCheckDayModel().post("u1").blockingFirst().data);
        assertPostedJson("http://pay.culture.example:10019/integral/checkDayIntegral", "{\"userId\":\"u1\"}");
        answer("{\"status\":0,\"data\":\"37\"}");
        assertEquals("37", new AddScoreShareModel().post("u1", "link").blockingFirst().data);
        assertPosted(CULTURE + "/appUser/forwardingIntegral.do?userId=u1&shareLink=link");
        String scores = "{\"status\":0,\"data\":{\"userIntegral\":37,\"list\":[{\"integralChange\":5,\"integralType\":\"checkDay\"}]}}";
        answer(scores);
        assertEquals(37, new ScoreListModel().post("u1", "0", "10").blockingFirst().data.userIntegral);
        assertPosted(BACKEND + "/appUser/appUserIntegralDetailList.do?userId=u1&pageIndex=0&pageNum=10");
        answer(scores);
        assertEquals(5, new ScoreList30Model().post("u1", "0", "10").blockingFirst().data.list.get(0).integralChange);
        assertPosted(BACKEND + "/appUser/appUserIntegralDetail.do?userId=u1&pageIndex=0&pageNum=10");
    }

    @Test
    public void sendFeedback() throws Exception {
        answer("{\"status\":0,\"data\":\"f107\"}");
        assertEquals("f107", new FeedBackModel().post("u1", "More lectures", "http://img/f.png").blockingFirst().data);
        assertPosted(BACKEND + "/appUser/appFeedInformation.do?userId=u1&feedContent=More%20lectures&feedImgUrl=http%3A%2F%2Fimg%2Ff.png");
    }

    @Test
    public void editUserInfo() throws Exception {
        answer("{\"status\":0,\"data\":\"u1\"}");
        assertEquals("u1", new FixUserInfoModel().post("u1", "2", "demo2").blockingFirst().data);
        assertPosted(BACKEND + "/appUser/editTerminalUser.do?userId=u1&userSex=2&userName=demo2");
    }

    @Test
    public void uploadImage() throws Exception {
        File file = folder.newFile("head.png");
        Files.write(file.toPath(), "PNGDATA".getBytes(StandardCharsets.UTF_8));
        answer("{\"status\":0,\"data\":\"http://backend.example/upload/108/head.png\"}");
        assertEquals("http://backend.example/upload/108/head.png", new UploadImgModel().post("u1", "c1", "1", "2", file).blockingFirst().data);
        RecordedRequest request = request();
        assertEquals("POST " + BACKEND + "/appUser/uploadAppFiles.do?userId=u1&cemmentId=c1&uploadType=1&modelType=2 HTTP/1.1", request.getRequestLine());
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("Content-Disposition: form-data; name=\"file\"; filename=\"head.png\""));
        assertTrue(body.contains("\r\n\r\nPNGDATA\r\n"));
    }
}
