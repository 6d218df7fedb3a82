/*
 * Runs one end-to-end pass by hand: it logs in with a password, lists events near a point,
 * collects the first event and prints the user's collection. Each call blocks on its model's
 * Observable, and each step reads ids from the result before it. Every response is printed as JSON
 * through Gson.
 */
package com.qualeria.culturalDaoLi;

import com.google.gson.Gson;
import com.qualeria.culturalDaoLi.entity.EventListBean;
import com.qualeria.culturalDaoLi.entity.UserBean;
import com.qualeria.culturalDaoLi.mvc.model.Account.LoginPswModel;
import com.qualeria.culturalDaoLi.mvc.model.Event.CollectModel;
import com.qualeria.culturalDaoLi.mvc.model.Event.EventListModel;
import com.qualeria.culturalDaoLi.mvc.model.User.CollectEventListModel;

/** Logs in, lists events and collects one against the backend stand-in of stubs/, which must be running (see README). */
public class Example {
    public static void main(String[] args) {
        // These JVM-wide proxy settings route every model's plain HTTP request through the given
        // local port. The first argument picks the port, and the default is 8080.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", args.length > 0 ? args[0] : "8080");
        Gson gson = new Gson();

        // blockingFirst waits for the first emission and rethrows any error, such as an HTTP
        // failure.
        UserBean user = new LoginPswModel().post("13800000001", "demo123").blockingFirst();
        System.out.println("login: " + gson.toJson(user));
        // If the login is refused, data is null, so this line throws before any later request is
        // made.
        String userId = user.data.userId;

        // The arguments go, in order, to tagId, activityIsFree, activityIsReservation, sortType,
        // Lat, Lon, pageIndex, pageNum, activityArea and activityLocation, as EventModelsTest
        // asserts. Here only the point and the first page of ten are set.
        EventListBean events = new EventListModel()
                .post(null, null, null, null, "31.23", "121.47", "0", "10", null, null).blockingFirst();
        System.out.println("events: " + gson.toJson(events));

        // get(0) throws IndexOutOfBoundsException when the list comes back empty.
        String activityId = events.data.get(0).activityId;
        System.out.println("collect " + activityId + ": " + gson.toJson(new CollectModel().post(userId, activityId).blockingFirst()));
        System.out.println("collection: " + gson.toJson(new CollectEventListModel().post(userId, "0", "10").blockingFirst()));
    }
}
