package com.qualeria.culturalDaoLi.mvc.model.Space;

import com.qualeria.culturalDaoLi.base.ProxiedBackendTest;
import com.qualeria.culturalDaoLi.entity.RoomBookInfoBean;
import com.qualeria.culturalDaoLi.mvc.model.Home.NearSpaceModel;
import com.qualeria.culturalDaoLi.mvc.model.User.CollectSpaceListModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SpaceModelsTest extends ProxiedBackendTest {
    private static final String APP = "http://app.culture-cloud.example", CULTURE = "http://api.culture.example";
    private static final String VENUES = "{\"status\":0,\"data\":[{\"venueId\":\"v3\",\"distance\":0.89,\"isCollect\":true},{\"venueId\":\"v2\"}]}";
    private static final String ANTIQUES = "{\"status\":0,\"data\":[{\"antiqueId\":\"an3\",\"antiqueDynasty\":\"Ming\"}]}";

    @Test
    public void venueListAndMapList() throws Exception {
        answer(VENUES);
        assertEquals(2, new SpaceListModel().post("u1", "2", "310101", "1", "1", "1", "31.2", "121.4", "0", "10").blockingFirst().data.size());
        assertPosted(CULTURE + "/appVenue/appVenueList.do?userId=u1&venueType=2&venueArea=310101&venueMood=1&sortType=1"
                + "&venueIsReserve=1&Lat=31.2&Lon=121.4&pageIndex=0&pageNum=10");
        answer(VENUES);
        assertEquals("v3", new SpaceMapListModel().post("1", "31.2", "121.4", "0", "10").blockingFirst().data.get(0).venueId);
        assertPosted(CULTURE + "/appVenue/appVenueListIndex.do?appType=1&Lat=31.2&Lon=121.4&pageIndex=0&pageNum=10");
    }

    @Test
    public void venuesNearPoint() throws Exception {
        answer(VENUES);
        assertEquals(0.89, new NearSpaceModel().post("31.2", "121.4", "0", "2").blockingFirst().data.get(0).distance, 0);
        assertPosted(APP + "/wechatVenue/wcNearVenueList.do?Lat=31.2&Lon=121.4&pageIndex=0&pageNum=2");
    }

    @Test
    public void venueDetailBrowseCountAndCounts() throws Exception {
        answer("{\"status\":0,\"data\":{\"venueId\":\"v2\",\"isWantGo\":true}}");
        assertTrue(new SpaceDetailModel().post("v2", "u1").blockingFirst().data.isWantGo);
        assertPosted(CULTURE + "/appVenue/cmsVenueAppDetail.do?&venueId=v2&userId=u1");
        answer("{\"status\":0,\"data\":\"251\"}");
        assertEquals("251", new LookSpaceNumModel().post("v2").blockingFirst().data);
        assertPosted(APP + "/appVenue/appCmsVenueBrowseCount.do?venueId=v2");
        answer("{\"status\":0,\"data\":{\"roomNum\":2,\"activityNum\":1}}");
        assertEquals(2, new SpaceRoomAndActivityNumModel().post("v2").blockingFirst().data.roomNum);
        assertPosted(CULTURE + "/appVenue/appVenueCountInfo.do?venueId=v2");
    }

    @Test
    public void venueEventsAndRooms() throws Exception {
        answer("{\"status\":0,\"data\":[{\"activityId\":\"e1\",\"venueId\":\"v1\"}]}");
        assertEquals("e1", new SpaceEventListModel().post("v1", "0", "10").blockingFirst().data.get(0).activityId);
        assertPosted(CULTURE + "/appVenue/venueAppCmsActivity.do?venueId=v1&pageIndex=0&pageNum=10");
        answer("{\"status\":0,\"data\":[{\"roomId\":\"r1\",\"books\":[{\"bookId\":\"b1\",\"bookStatus\":\"free\"}]}]}");
        assertEquals("free", new SpaceRoomListModel().post("v2", "0", "10").blockingFirst().data.get(0).books.get(0).bookStatus);
        assertPosted(CULTURE + "/appVenue/activityAppRoom.do?venueId=v2&pageIndex=0&pageNum=10");
    }

    @Test
    public void venueCollectionOfAntiques() throws Exception {
        answer(ANTIQUES);
        assertEquals("an3", new AntiqueListModel().post("v2", "0", "10").blockingFirst().data.get(0).antiqueId);
        assertPosted(APP + "/appAntique/antiqueAppIndex.do?venueId=v2&pageIndex=0&pageNum=10");
        answer(ANTIQUES);
        assertEquals("Ming", new AntiqueListByDynastyModel().post("v2", "Ming", "0", "10").blockingFirst().data.get(0).antiqueDynasty);
        assertPosted(APP + "/appAntique/screenAppAntiqueDynasty.do?venueId=v2&antiqueDynasty=Ming&pageIndex=0&pageNum=10");
        answer(ANTIQUES);
        assertEquals("an3", new AntiqueListByTypeModel().post("v2", "Ceramics", "0", "10").blockingFirst().data.get(0).antiqueId);
        assertPosted(APP + "/appAntique/screenAppAntiqueTypeName.do?venueId=v2&antiqueTypeName=Ceramics&pageIndex=0&pageNum=10");
        answer("{\"status\":0,\"data\":{\"antiqueId\":\"an3\",\"antiqueName\":\"Vase\"}}");
        assertEquals("Vase", new AntiqueDetailModel().post("an3").blockingFirst().data.antiqueName);
        assertPosted(APP + "/appAntique/antiqueAppDetail.do?antiqueId=an3");
        answer(ANTIQUES);
        assertEquals("an3", new SpaceCollectBodyListModel().post("v2", "0", "1").blockingFirst().data.get(0).antiqueId);
        assertPosted(CULTURE + "/appAntique/antiqueAppIndex.do?venueId=v2&pageIndex=0&pageNum=1");
    }

    @Test
    public void collectVenueCancelAndList() throws Exception {
        answer("{\"status\":0,\"data\":\"1\"}");
        assertEquals("1", new CollectSpaceModel().post("u1", "v2").blockingFirst().data);
        assertPosted(APP + "/appUserCollect/appCollectVenue.do?userId=u1&venueId=v2");
        answer("{\"status\":0,\"data\":\"0\"}");
        assertEquals("0", new CollectSpaceCancelModel().post("u1", "v2").blockingFirst().data);
        assertPosted(APP + "/appUserCollect/appDelCollectVenue.do?userId=u1&venueId=v2");
        answer(VENUES);
        assertTrue(new CollectSpaceListModel().post("u1", "0", "10").blockingFirst().data.get(0).isCollect);
        assertPosted(CULTURE + "/appUserCollect/userAppCollectVen.do?userId=u1&pageIndex=0&pageNum=10");
    }

    @Test
    public void wantToGoToVenueCancelAndList() throws Exception {
        answer("{\"status\":0,\"data\":\"1\"}");
        assertEquals("1", new ZanSpaceModel().post("u1", "v3").blockingFirst().data);
        assertPosted(CULTURE + "/appVenue/appAddVenueUserWantgo.do?userId=u1&venueId=v3");
        answer("{\"status\":1,\"msg\":\"not done before\"}");
        assertEquals(1, new ZanSpaceCancelModel().post("u1", "v1").blockingFirst().status);
        assertPosted(CULTURE + "/appVenue/appDeleteVenueUserWantgo.do?userId=u1&venueId=v1");
        answer("{\"status\":0,\"data\":[{\"userId\":\"u1\"},{\"userId\":\"u2\"}]}");
        assertEquals("u2", new ZanSpaceNumModel().post("v3", "0", "10").blockingFirst().data.get(1).userId);
        assertPosted(CULTURE + "/appVenue/appVenueUserWantgoList.do?venueId=v3&pageIndex=0&pageNum=10");
    }

    @Test
    public void bookRoom() throws Exception {
        answer("{\"status\":0,\"data\":{\"roomId\":\"r1\",\"roomCapacity\":20,\"books\":[{\"bookId\":\"b1\"}]}}");
        assertEquals(20, new RoomDetailModel().post("r1").blockingFirst().data.roomCapacity);
        assertPosted(APP + "/appRoom/roomAppDetail.do?roomId=r1");
        answer("{\"status\":0,\"data\":{\"bookId\":\"b1\",\"bookStatus\":\"reserved\"}}");
        assertEquals("reserved", new RoomOrderModel().post("u1", "r1", "b1").blockingFirst().data.bookStatus);
        assertPosted(APP + "/appRoom/roomBook.do?userId=u1&roomId=r1&bookId=b1");
        answer("{\"status\":0,\"data\":{\"orderId\":\"o104\",\"orderStatus\":\"waitCheck\"}}");
        RoomBookInfoBean order = new RoomBookInfoModel().post("u1", "b1", "Li", "13800000001", "study", "t9", "Zhao").blockingFirst();
        assertEquals("waitCheck", order.data.orderStatus);
        assertPosted(APP + "/appRoom/roomOrderConfirm.do?userId=u1&bookId=b1&orderName=Li&orderTel=13800000001&purpose=study&tuserId=t9&tuserName=Zhao");
    }
}
