/*
 * Checks the two ways a request can fail: an HTTP error status, and a refusal sent inside a normal
 * JSON body. Each test queues one response on the shared server and then drives LoginPswModel.
 */
package com.qualeria.culturalDaoLi.base;

import com.qualeria.culturalDaoLi.entity.UserBean;
import com.qualeria.culturalDaoLi.mvc.model.Account.LoginPswModel;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ErrorPathTest extends ProxiedBackendTest {
    @Test
    public void httpErrorReachesTheSubscriberAsAnError() {
        // A 500 with no body. The RxJava2 call adapter turns the non-2xx status into an
        // HttpException in onError instead of emitting a bean.
        server.enqueue(new MockResponse().setResponseCode(500));
        // test() subscribes a TestObserver, and awaitDone waits up to five seconds for the
        // terminal event before the assertion.
        new LoginPswModel().post("13800000001", "x").test()
                .awaitDone(5, TimeUnit.SECONDS)
                .assertError(HttpException.class);
    }

    @Test
    public void refusalParsesWithItsMessage() {
        // A refusal still comes with HTTP 200, so it arrives as a normal emission. Callers must
        // check status themselves.
        answer("{\"status\":1,\"msg\":\"wrong password\"}");
        UserBean bean = new LoginPswModel().post("13800000001", "x").blockingFirst();
        assertEquals(1, bean.status);
        assertEquals("wrong password", bean.msg);
        assertNull(bean.data);
    }
}
