/*
 * Drives the app-level models: the version check, the splash and banner adverts, area and place
 * lookup, and live activity detail. Each test queues a canned response, checks one parsed field,
 * then checks the method, full URL and, where one is sent, the body. The models span several
 * hosts, so each assert spells out the full URL.
 */
package com.qualeria.culturalDaoLi.mvc.model.App;

import com.qualeria.culturalDaoLi.base.ProxiedBackendTest;
import com.qualeria.culturalDaoLi.entity.AreaListBean;
import com.qualeria.culturalDaoLi.entity.HomeBannerBean;
import com.qualeria.culturalDaoLi.mvc.model.Event.BannerEventModel;
import com.qualeria.culturalDaoLi.mvc.model.Home.HomeBannerModel;
import com.qualeria.culturalDaoLi.mvc.model.Home.NearPlaceModel;
import com.qualeria.culturalDaoLi.mvc.model.Sample.LiveDetailModel;
import com.qualeria.culturalDaoLi.mvc.model.Space.AreaListModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AppModelsTest extends ProxiedBackendTest {
    /**
     * Queued twice, once for each CheckVersionModel class.
     */
    private static final String VERSION = "{\"status\":0,\"data\":{\"versionNo\":\"2.1.3\",\"updateUrl\":\"http://d/a.apk\"}}";

    @Test
    public void checkForNewerVersion() throws Exception {
        answer(VERSION);
        // Arguments are mobileType then versionNo, both sent in the query.
        assertEquals("2.1.3", new CheckVersionModel().post("1", "2.0.0").blockingFirst().data.versionNo);
        assertPosted("http://api.app-backend.example/appUser/checkAppVersionNo.do?mobileType=1&versionNo=2.0.0");
        answer(VERSION);
        // Fully qualified because the Sample package has a class with the same simple name. That
        // class targets a different host with the same path.
        assertEquals("http://d/a.apk", new com.qualeria.culturalDaoLi.mvc.model.Sample.CheckVersionModel().post("2", "2.0").blockingFirst().data.updateUrl);
        assertPosted("http://app.culture-cloud.example/appUser/checkAppVersionNo.do?mobileType=2&versionNo=2.0");
    }

    @Test
    public void splashAdvertForCityAndSize() throws Exception {
        answer("{\"status\":0,\"data\":\"http://img/s.jpg\"}");
        // Arguments are versionNo, width, height and cityCode. The result is the image location as
        // a plain string in data.
        assertEquals("http://img/s.jpg", new GetAdverImgModel().post("2.1", "1080", "1920", "310000").blockingFirst().data);
        assertPosted("http://api.app-backend.example/appUser/getMobileImage.do?versionNo=2.1&width=1080&height=1920&cityCode=310000");
    }

    @Test
    public void homeBannerAdverts() throws Exception {
        answer("{\"status\":0,\"data\":[{\"advertId\":\"ad1\",\"advertTitle\":\"Concert\"}]}");
        HomeBannerBean bean = new HomeBannerModel().post("1", "A").blockingFirst();
        assertEquals("Concert", bean.data.get(0).advertTitle);
        // JSON body with advertPostion and advertType, spelled as in HomeBannerBean.
        assertPostedJson("http://api.culture-cloud.example:10019/advertRecommend/pageAdvertRecommend", "{\"advertPostion\":\"1\",\"advertType\":\"A\"}");
    }

    @Test
    public void advertsOfEventTag() throws Exception {
        answer("{\"status\":0,\"data\":[{\"advertId\":\"ad3\",\"tagId\":\"t1\"}]}");
        assertEquals("ad3", new BannerEventModel().post("t1", "0", "10").blockingFirst().data.get(0).advertId);
        // Arguments are tagId, pageIndex and pageNum, all sent in the query.
        assertPosted("http://main-api.example/appActivity/appAdvertRecommendList.do?tagId=t1&pageIndex=0&pageNum=10");
    }

    @Test
    public void areasAndPlaces() throws Exception {
        answer("{\"status\":0,\"data\":[{\"areaCode\":\"310101\",\"areaName\":\"Huangpu\"}]}");
        assertEquals("Huangpu", new AreaListModel().post().blockingFirst().data.get(0).areaName);
        // The one GET in these tests. It takes no arguments and sends no query.
        assertEquals("GET http://app.culture-cloud.example/appActivity/getAllArea.do HTTP/1.1", requestLine());
        answer("{\"status\":0,\"data\":[{\"placeId\":\"p3\",\"placeCode\":\"310104\",\"lat\":31.18}]}");
        // The null second argument is left out of the URL, which keeps only placeId and placeName.
        AreaListBean place = new AreaListChangeModel().post("p3", null, "Xuhui").blockingFirst();
        // A delta of 0 still passes, because the JSON 31.18 and the literal parse to the same
        // double.
        assertEquals(31.18, place.data.get(0).lat, 0);
        assertPosted("http://api.app-backend.example/appIndex/getPlaceInfo.do?placeId=p3&placeName=Xuhui");
        answer("{\"status\":0,\"data\":[{\"placeId\":\"p2\"},{\"placeId\":\"p3\"}]}");
        // Takes a place code and returns every matching place, two here.
        assertEquals(2, new NearPlaceModel().post("310000").blockingFirst().data.size());
        assertPosted("http://app.culture-cloud.example/wechat/getPlaceInfoByCode.do?placeCode=310000");
    }

    @Test
    public void liveActivityDetail() throws Exception {
        answer("{\"status\":0,\"data\":\"rtmp://live/l1\"}");
        assertEquals("rtmp://live/l1", new LiveDetailModel().post("l1").blockingFirst().data);
        // Posts liveActivityId as JSON. The result is the stream location as a plain string in
        // data.
        assertPostedJson("http://app.culture-cloud.example/liveActivity/toDetail", "{\"liveActivityId\":\"l1\"}");
    }
}
