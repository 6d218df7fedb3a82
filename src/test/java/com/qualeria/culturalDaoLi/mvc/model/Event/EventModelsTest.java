/*
 * Drives every event-related model against the proxied server: listing and nearby search, detail
 * and browse count, tags, sessions, collecting, want-to-go, comments, the culture calendar, search
 * and home content. Each step queues one response, calls the model with blockingFirst, checks a
 * parsed field, then asserts the exact request. Shared fixtures keep the canned responses small,
 * and several models reuse EventListBean, so one fixture serves many endpoints.
 */
package com.qualeria.culturalDaoLi.mvc.model.Event;

import com.qualeria.culturalDaoLi.base.ProxiedBackendTest;
import com.qualeria.culturalDaoLi.entity.EventListBean;
import com.qualeria.culturalDaoLi.mvc.model.App.SearchAutoListModel;
import com.qualeria.culturalDaoLi.mvc.model.App.SearchEventListModel;
import com.qualeria.culturalDaoLi.mvc.model.App.SearchSpaceListModel;
import com.qualeria.culturalDaoLi.mvc.model.Calendar.CalendarEventListModel;
import com.qualeria.culturalDaoLi.mvc.model.Calendar.EveryDayEventNumModel;
import com.qualeria.culturalDaoLi.mvc.model.Calendar.HasJoinCalendarEventListModel;
import com.qualeria.culturalDaoLi.mvc.model.Calendar.MyCalendarEventListModel;
import com.qualeria.culturalDaoLi.mvc.model.Home.HomeContentModel;
import com.qualeria.culturalDaoLi.mvc.model.Home.HomeLikeEventListModel;
import com.qualeria.culturalDaoLi.mvc.model.Home.HomeSquareModel;
import com.qualeria.culturalDaoLi.mvc.model.Home.NearEventModel;
import com.qualeria.culturalDaoLi.mvc.model.User.CollectEventListModel;
import com.qualeria.culturalDaoLi.mvc.model.User.CommentEventListModel;
import com.qualeria.culturalDaoLi.mvc.model.User.CommentSpaceListModel;
import com.qualeria.culturalDaoLi.mvc.model.User.ReleaseCommentModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EventModelsTest extends ProxiedBackendTest {
    /**
     * API is the host for most event endpoints. CULTURE is the host the user's collection and
     * comment lists use.
     */
    private static final String API = "http://main-api.example", CULTURE = "http://api.culture.example";
    /**
     * The first item sets distance and isCollect. The second has only an id, so its distance is
     * null and isCollect is false. Tests that read index 0 rely on this order.
     */
    private static final String EVENTS = "{\"status\":0,\"data\":[{\"activityId\":\"e3\",\"distance\":0.89,\"isCollect\":true},{\"activityId\":\"e5\"}]}";
    /**
     * Generic success reply whose data string is "1", as the collect and want-to-go adds return
     * it.
     */
    private static final String DONE = "{\"status\":0,\"data\":\"1\"}";

    @Test
    public void eventListWithFilters() throws Exception {
        answer(EVENTS);
        // Ten arguments in query order: tagId, activityIsFree, activityIsReservation, sortType,
        // Lat, Lon, pageIndex, pageNum, activityArea and activityLocation.
        EventListBean bean = new EventListModel().post("t1", "1", "0", "2", "31.2", "121.4", "0", "10", "310101", "Bund").blockingFirst();
        assertEquals(2, bean.data.size());
        // This endpoint spells the coordinates Lat and Lon with capitals, while the calendar list
        // uses lowercase lat and lon.
        assertPosted(API + "/appActivity/appTopActivityList.do?tagId=t1&activityIsFree=1&activityIsReservation=0&sortType=2"
                + "&Lat=31.2&Lon=121.4&pageIndex=0&pageNum=10&activityArea=310101&activityLocation=Bund");
    }

    @Test
    public void eventsNearPoint() throws Exception {
        answer(EVENTS);
        // Reads distance 0.89 from the first item. The boxed Double is unboxed for the comparison.
        assertEquals(0.89, new NearEventListModel().post("u1", "t3", "31.2", "121.4", "1", "1", "1", "0", "10").blockingFirst().data.get(0).distance, 0);
        assertPosted(API + "/appActivity/appNearActivityList.do?userId=u1&activityType=t3&Lat=31.2&Lon=121.4"
                + "&activityIsFree=1&sortType=1&activityIsReservation=1&pageIndex=0&pageNum=10");
        answer(EVENTS);
        // NearEventModel takes sortType, lat, lon, pageIndex and pageNum, sends no user, and
        // targets a different host from NearEventListModel.
        assertEquals("e3", new NearEventModel().post("1", "31.2", "121.4", "0", "2").blockingFirst().data.get(0).activityId);
        assertPosted("http://app.culture-cloud.example/wechatActivity/wcNearActivityList.do?sortType=1&Lat=31.2&Lon=121.4&pageIndex=0&pageNum=2");
    }

    @Test
    public void eventDetailAndBrowseCount() throws Exception {
        answer("{\"status\":0,\"data\":{\"activityId\":\"e2\",\"isCollect\":true,\"browseCount\":40}}");
        // Arguments are activityId then userId. The detail wraps a single object, and isCollect
        // reflects that user.
        assertTrue(new EventDetailModel().post("e2", "u1").blockingFirst().data.isCollect);
        assertPosted(API + "/appActivity/cmsActivityAppDetail.do?&activityId=e2&userId=u1");
        // The browse count comes back as the string "41" in data, not as a number.
        answer("{\"status\":0,\"data\":\"41\"}");
        assertEquals("41", new LookNumModel().post("e2").blockingFirst().data);
        assertPosted(API + "/appActivity/appCmsActivityBrowseCount.do?activityId=e2");
    }

    @Test
    public void associationActivity() throws Exception {
        answer("{\"status\":0,\"data\":{\"activityId\":\"e2\",\"associationId\":\"a2\"}}");
        assertEquals("e2", new EventOtherActivityModel().post("a2").blockingFirst().data.activityId);
        // The association id goes in a JSON body to a host on port 10019. The result is a single
        // activity object.
        assertPostedJson("http://assoc-api.example:10019/association/associationActivity?", "{\"associationId\":\"a2\"}");
    }

    @Test
    public void tagsSubTagsAndChosenTags() throws Exception {
        answer("{\"status\":0,\"data\":[{\"tagId\":\"t1\",\"selected\":true}]}");
        // TagEventModel takes only the user id, and the per-user selected flag comes back on each
        // tag.
        assertTrue(new TagEventModel().post("u1").blockingFirst().data.get(0).selected);
        assertPosted(API + "/appActivity/appActivityTagList.do?userId=u1");
        answer("{\"status\":0,\"data\":[{\"tagSubId\":\"s1\",\"tagId\":\"t1\"}]}");
        // No arguments, yet still a POST with a bare path.
        assertEquals("t1", new EventSubTagListModel().post().blockingFirst().data.get(0).tagId);
        assertPosted(API + "/appActivity/appActivityListTagSub.do");
        answer("{\"status\":0,\"data\":\"t1,t3\"}");
        assertEquals("t1,t3", new UserTagFixModel().post("u1", "t1,t3").blockingFirst().data);
        // The comma in the tag list is percent-encoded in the query: "t1,t3" becomes t1%2Ct3.
        assertPosted(API + "/appTag/addUserTags.do?userId=u1&userSelectTag=t1%2Ct3");
    }

    @Test
    public void showTimes() throws Exception {
        answer("{\"status\":0,\"data\":[{\"eventId\":\"k1\",\"ticketCount\":120}]}");
        // Sessions are requested by activityId, and ticketCount parses into an int.
        assertEquals(120, new KillListModel().post("e1").blockingFirst().data.get(0).ticketCount);
        assertPosted(API + "/appActivity/appActivityEventList.do?activityId=e1");
    }

    @Test
    public void collectCancelAndList() throws Exception {
        answer(DONE);
        // Collect and cancel take userId then activityId, and both are sent in the query.
        assertEquals("1", new CollectModel().post("u1", "e2").blockingFirst().data);
        assertPosted(API + "/appUserCollect/appCollectActivity.do?userId=u1&activityId=e2");
        // Cancelling something never collected returns status 1 with a message, still as a normal
        // emission.
        answer("{\"status\":1,\"msg\":\"not done before\"}");
        assertEquals("not done before", new CollectCancelModel().post("u1", "e3").blockingFirst().msg);
        assertPosted(API + "/appUserCollect/appDelCollectActivity.do?userId=u1&activityId=e3");
        answer(EVENTS);
        assertTrue(new CollectEventListModel().post("u1", "0", "10").blockingFirst().data.get(0).isCollect);
        // The user's collection list is on the CULTURE host and takes userId, pageIndex and
        // pageNum.
        assertPosted(CULTURE + "/appUserCollect/userAppCollectAct.do?userId=u1&pageIndex=0&pageNum=10");
    }

    @Test
    public void wantToGoCancelAndList() throws Exception {
        answer(DONE);
        // Want-to-go add and remove mirror collect: userId then activityId, with "1" and "0" in
        // data.
        assertEquals("1", new ZanModel().post("u1", "e2").blockingFirst().data);
        assertPosted(API + "/appActivity/appAddActivityUserWantgo.do?userId=u1&activityId=e2");
        answer("{\"status\":0,\"data\":\"0\"}");
        assertEquals("0", new ZanCancelModel().post("u1", "e2").blockingFirst().data);
        assertPosted(API + "/appActivity/deleteActivityUserWantgo.do?userId=u1&activityId=e2");
        answer("{\"status\":0,\"data\":[{\"userId\":\"u2\",\"userName\":\"wang\"}]}");
        // ZanNumModel takes activityId, pageIndex and pageNum and returns the users as ZanListBean
        // entries.
        assertEquals("wang", new ZanNumModel().post("e2", "0", "10").blockingFirst().data.get(0).userName);
        assertPosted(API + "/appActivity/appCmsActivityUserWantgoList.do?activityId=e2&pageIndex=0&pageNum=10");
    }

    @Test
    public void commentsReadPostAndUserLists() throws Exception {
        // One comment list response, reused for the item's comments and for the user's event and
        // venue comment lists.
        String comments = "{\"status\":0,\"data\":[{\"commentId\":\"c1\",\"commentRemark\":\"Lovely\"}]}";
        answer(comments);
        // Arguments map to type, moldId, pageIndex and pageNum, in that order.
        assertEquals("Lovely", new CommentsModel().post("1", "e2", "0", "10").blockingFirst().data.get(0).commentRemark);
        assertPosted(API + "/appActivity/activityAppComment.do?type=1&moldId=e2&pageIndex=0&pageNum=10");
        answer("{\"status\":0,\"data\":\"c103\"}");
        // Arguments cover user, type, item id, text, a null and a star rating. The null leaves no
        // parameter in the URL.
        assertEquals("c103", new ReleaseCommentModel().post("u1", "2", "v2", "Quiet", null, "4").blockingFirst().data);
        // This model posts to its own host, separate from API and CULTURE.
        assertPosted("http://backend.example/appActivity/addComment.do?commentUserId=u1&commentType=2&commentRkId=v2&commentRemark=Quiet&commentStar=4");
        answer(comments);
        assertEquals("c1", new CommentEventListModel().post("u1", "0", "10").blockingFirst().data.get(0).commentId);
        // The user's event and venue comment lists share the CULTURE host and take userId,
        // pageIndex and pageNum.
        assertPosted(CULTURE + "/appActivity/appActivityCommentList.do?userId=u1&pageIndex=0&pageNum=10");
        answer(comments);
        assertEquals("c1", new CommentSpaceListModel().post("u1", "0", "10").blockingFirst().data.get(0).commentId);
        assertPosted(CULTURE + "/appVenue/appVenueCommentList.do?userId=u1&pageIndex=0&pageNum=10");
    }

    @Test
    public void cultureCalendar() throws Exception {
        answer(EVENTS);
        // Dates pass through as plain text. The lowercase lat and lon arguments follow the date
        // and activityType.
        assertEquals(2, new CalendarEventListModel().post("u1", "2026-12-20", "t1", "31.2", "121.4", "0", "10").blockingFirst().data.size());
        assertPosted(API + "/wechatActivity/wcCultureCalendarList.do?userId=u1&selectDate=2026-12-20&activityType=t1&lat=31.2&lon=121.4&pageIndex=0&pageNum=10");
        String counts = "{\"status\":0,\"data\":[{\"date\":\"2026-12-20\",\"count\":3}]}";
        answer(counts);
        // EveryDayEventNumModel emits the raw response body instead of a bean, so string() must
        // return the queued JSON unchanged. string() consumes the body, so it can be read only
        // once.
        assertEquals(counts, new EveryDayEventNumModel().post("u1", "2026-12-17", "2026-12-21", "1").blockingFirst().string());
        assertPosted(API + "/appActivity/appEveryDateActivityCount.do?userId=u1&startDate=2026-12-17&endDate=2026-12-21&version=1");
        answer(EVENTS);
        // get(1) reads the second fixture item, e5. The arguments are userId, a start and end
        // date, then the page.
        assertEquals("e5", new MyCalendarEventListModel().post("u1", "2026-12-01", "2026-12-31", "0", "10").blockingFirst().data.get(1).activityId);
        assertPosted(API + "/wechatActivity/wcMyCultureCalendarList.do?userId=u1&startDate=2026-12-01&endDate=2026-12-31&pageIndex=0&pageNum=10");
        answer(EVENTS);
        // The joined-history list takes only userId and the page.
        assertEquals("e3", new HasJoinCalendarEventListModel().post("u1", "0", "10").blockingFirst().data.get(0).activityId);
        assertPosted(API + "/wechatActivity/wcHistoryActivityList.do?userId=u1&pageIndex=0&pageNum=10");
    }

    @Test
    public void searchSuggestionsEventsAndVenues() throws Exception {
        String gateway = "http://gateway.app-backend.example:10019";
        answer("{\"status\":0,\"data\":[\"City Museum\",\"City Library\"]}");
        // Suggestions arrive as a plain list of strings, and get(1) reads the second one.
        assertEquals("City Library", new SearchAutoListModel().post("City").blockingFirst().data.get(1));
        // All three searches post a JSON body holding only keyword to the gateway host.
        assertPostedJson(gateway + "/activity/automatedName", "{\"keyword\":\"City\"}");
        answer(EVENTS);
        assertEquals("e3", new SearchEventListModel().post("Lecture").blockingFirst().data.get(0).activityId);
        assertPostedJson(gateway + "/activity/searchActivity", "{\"keyword\":\"Lecture\"}");
        answer("{\"status\":0,\"data\":[{\"venueId\":\"v2\",\"venueName\":\"City Museum\"}]}");
        assertEquals("v2", new SearchSpaceListModel().post("Museum").blockingFirst().data.get(0).venueId);
        assertPostedJson(gateway + "/venue/searchVenue", "{\"keyword\":\"Museum\"}");
    }

    @Test
    public void homeContentSquareAndRecommended() throws Exception {
        String app = "http://app.culture-cloud.example";
        // HomeContentModel emits a bare JSON array with no status envelope, so the emission itself
        // is the list.
        answer("[{\"tagId\":\"t3\",\"tagName\":\"Lecture\",\"activityList\":[{\"activityId\":\"e3\"}]}]");
        assertEquals("e3", new HomeContentModel().post("u1").blockingFirst().get(0).activityList.get(0).activityId);
        assertPosted(app + "/wechat/getPersonalizeContent.do?userId=u1");
        // Also a bare array, whose entries have the comment fields of HomeSquareBean.
        answer("[{\"commentId\":\"c2\",\"commentRkName\":\"City Museum\"}]");
        assertEquals("City Museum", new HomeSquareModel().post("u1", "0", "10").blockingFirst().get(0).commentRkName);
        assertPosted(app + "/wechat/getPersonalizeSquare.do?userId=u1&pageIndex=0&pageNum=10");
        answer(EVENTS);
        assertEquals(2, new HomeLikeEventListModel().post("u1", "31.2", "121.4").blockingFirst().data.size());
        // lat and lon are sent as JSON strings, and the Map comparison fails if they are sent as
        // numbers.
        assertPostedJson("http://api.culture-cloud.example:10019/activity/recommendActivity", "{\"userId\":\"u1\",\"lat\":\"31.2\",\"lon\":\"121.4\"}");
    }
}
