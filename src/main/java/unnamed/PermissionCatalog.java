/*
 * Builds fixed lookup tables once, in the static initializer, for describing an app. The tables
 * hold its attributes by key, the permission groups in declared order, each group by its key, each
 * manifest permission name back to its group, and labels for issue keys. The attribute and group
 * indexes are LinkedHashMaps, so iterating them keeps declaration order. Both group maps are
 * derived from permissionGroups. Adding a group or a permission name to that list therefore
 * updates groupByKey and groupByPermission with no other change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class PermissionCatalog {

    // Issue key -> label.
    public static final Map issueLabels;

    // Permission groups, each paired with the manifest permission names it covers.
    public static final List permissionGroups;

    // Manifest permission name -> permission group.
    public static final Map groupByPermission;

    // Permission group key -> permission group.
    public static final LinkedHashMap groupByKey;

    // Attribute key -> attribute entry.
    public static final LinkedHashMap attributeByKey;

    static {
        // Each attribute entry is built from a key, a label, an optional second label (null for
        // some entries) and a Boolean flag. Order here is the order of attributeByKey.
        Iterable attributes = ComposeUtils.listOfVarargs(new AttributeEntry[]{new AttributeEntry("google_services", "Google services", "No Google services", Boolean.FALSE), new AttributeEntry("tracking", "Shares data", null, Boolean.FALSE), new AttributeEntry("ads", "Ads", null, Boolean.FALSE), new AttributeEntry("offline_capable", "Works offline", null, Boolean.TRUE), new AttributeEntry("source_available", "Source available", "No source", Boolean.TRUE)});
        // Capacity comes from MapUtils.mapCapacity on the element count, using 10 if the size is
        // unknown. It is then raised to at least 16, so for the five attributes here any smaller
        // result becomes 16.
        int attributeCapacity = MapUtils.mapCapacity(ComposeUtils.sizeOrDefault(attributes, 10));
        LinkedHashMap attributeIndex = new LinkedHashMap(attributeCapacity < 16 ? 16 : attributeCapacity);
        for (Object attribute : attributes) {
            // A repeated key would replace the earlier entry's value but keep that entry's
            // original position.
            attributeIndex.put(((AttributeEntry) attribute).key, attribute);
        }
        attributeByKey = attributeIndex;
        // Each pair puts a Permission, built from three strings, with the manifest permission
        // names it covers. Most groups cover one name, some two, and media and nearby_devices
        // cover three.
        permissionGroups = ComposeUtils.listOfVarargs(new Pair[]{new Pair(new Permission("microphone", "Microphone", "Record audio"), ComposeUtils.singleList("RECORD_AUDIO")), new Pair(new Permission("camera", "Camera", "Take photos and record video"), ComposeUtils.singleList("CAMERA")), new Pair(new Permission("coarse_location", "Coarse location", "See your approximate location"), ComposeUtils.singleList("ACCESS_COARSE_LOCATION")), new Pair(new Permission("fine_location", "Fine location", "See your precise location"), ComposeUtils.singleList("ACCESS_FINE_LOCATION")), new Pair(new Permission("contacts", "Contacts", "Read and change your contacts"), ComposeUtils.listOfVarargs(new String[]{"READ_CONTACTS", "WRITE_CONTACTS"})), new Pair(new Permission("read_sms", "Read SMS", "Read your text messages"), ComposeUtils.singleList("READ_SMS")), new Pair(new Permission("receive_sms", "Receive SMS", "Receive text messages"), ComposeUtils.singleList("RECEIVE_SMS")), new Pair(new Permission("send_sms", "Send SMS", "Send text messages"), ComposeUtils.singleList("SEND_SMS")), new Pair(new Permission("call_log", "Call log", "Read your call history"), ComposeUtils.singleList("READ_CALL_LOG")), new Pair(new Permission("query_all_packages", "Installed apps", "See every app installed on this phone"), ComposeUtils.singleList("QUERY_ALL_PACKAGES")), new Pair(new Permission("usage_stats", "Usage access", "See how you use other apps"), ComposeUtils.singleList("PACKAGE_USAGE_STATS")), new Pair(new Permission("accessibility_service", "Accessibility", "Read the screen and act for you"), ComposeUtils.singleList("BIND_ACCESSIBILITY_SERVICE")), new Pair(new Permission("notification_listener", "Notification access", "Read your notifications"), ComposeUtils.singleList("BIND_NOTIFICATION_LISTENER_SERVICE")), new Pair(new Permission("input_method", "Keyboard", "Act as your keyboard and see what you type"), ComposeUtils.singleList("BIND_INPUT_METHOD")), new Pair(new Permission("request_install_packages", "Install apps", "Install other apps"), ComposeUtils.singleList("REQUEST_INSTALL_PACKAGES")), new Pair(new Permission("system_alert_window", "Overlay", "Draw over other apps"), ComposeUtils.singleList("SYSTEM_ALERT_WINDOW")), new Pair(new Permission("device_admin", "Device admin", "Manage this device, such as locking it"), ComposeUtils.singleList("BIND_DEVICE_ADMIN")), new Pair(new Permission("vpn_service", "VPN", "Route all network traffic through itself"), ComposeUtils.singleList("BIND_VPN_SERVICE")), new Pair(new Permission("background_location", "Background location", "See your location even when the app is closed"), ComposeUtils.singleList("ACCESS_BACKGROUND_LOCATION")), new Pair(new Permission("calendar", "Calendar", "Read and change your calendar"), ComposeUtils.listOfVarargs(new String[]{"READ_CALENDAR", "WRITE_CALENDAR"})), new Pair(new Permission("phone", "Phone", "See your phone status and number"), ComposeUtils.listOfVarargs(new String[]{"READ_PHONE_STATE", "READ_PHONE_NUMBERS"})), new Pair(new Permission("call_phone", "Calls", "Place phone calls"), ComposeUtils.listOfVarargs(new String[]{"CALL_PHONE", "ANSWER_PHONE_CALLS"})), new Pair(new Permission("all_files", "All files", "Read and change every file on this phone"), ComposeUtils.singleList("MANAGE_EXTERNAL_STORAGE")), new Pair(new Permission("storage", "Files", "Read files on this phone"), ComposeUtils.listOfVarargs(new String[]{"READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE"})), new Pair(new Permission("media", "Photos and media", "Read your photos, videos and music"), ComposeUtils.listOfVarargs(new String[]{"READ_MEDIA_IMAGES", "READ_MEDIA_VIDEO", "READ_MEDIA_AUDIO"})), new Pair(new Permission("nearby_devices", "Nearby devices", "Find and connect to devices around you"), ComposeUtils.listOfVarargs(new String[]{"BLUETOOTH_SCAN", "BLUETOOTH_CONNECT", "NEARBY_WIFI_DEVICES"})), new Pair(new Permission("body_sensors", "Body sensors", "Read health sensors such as heart rate"), ComposeUtils.listOfVarargs(new String[]{"BODY_SENSORS", "ACTIVITY_RECOGNITION"})), new Pair(new Permission("notifications", "Notifications", "Send you notifications"), ComposeUtils.singleList("POST_NOTIFICATIONS")), new Pair(new Permission("background_run", "Always running", "Keep running in the background without limits"), ComposeUtils.singleList("REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")), new Pair(new Permission("write_settings", "System settings", "Change system settings"), ComposeUtils.listOfVarargs(new String[]{"WRITE_SETTINGS", "WRITE_SECURE_SETTINGS"})), new Pair(new Permission("delete_packages", "Uninstall apps", "Uninstall other apps"), ComposeUtils.singleList("REQUEST_DELETE_PACKAGES"))});
        int groupCapacity = MapUtils.mapCapacity(ComposeUtils.sizeOrDefault(permissionGroups, 10));
        LinkedHashMap groupIndex = new LinkedHashMap(groupCapacity < 16 ? 16 : groupCapacity);
        // The same capacity rule as for attributes applies here.
        for (Pair pair : (List<Pair>) permissionGroups) {
            // Groups are indexed by the Permission's fact field. The value stored is the pair's
            // first element, so lookups return the Permission and not its name list.
            groupIndex.put(((Permission) pair.first).fact, pair.first);
        }
        groupByKey = groupIndex;
        // One (permission name, group) pair for every permission name of every group.
        ArrayList tempPairs = new ArrayList();
        for (Pair entry : (List<Pair>) permissionGroups) {
            Permission permission = (Permission) entry.first;
            Iterable iterable = (List) entry.second;
            // Sized from the group's name count, or 10 if that size is unknown.
            ArrayList listDestination = new ArrayList(ComposeUtils.sizeOrDefault(iterable, 10));
            for (Object permissionName : iterable) {
                // The contacts group, for example, contributes READ_CONTACTS and WRITE_CONTACTS,
                // both pointing at the same Permission object.
                listDestination.add(new Pair((String) permissionName, permission));
            }
            ListUtils.addAllTo(listDestination, tempPairs);
        }
        // The flattened list is built in group order, then name order, before being turned into
        // the name-to-group map.
        groupByPermission = MapUtils.toMap6(tempPairs);
        // Built last and read by nothing else in the initializer, so its position does not matter.
        issueLabels = MapUtils.mapOfPairs(new Pair("source_mismatch", "Differs from source"), new Pair("no_english", "No English"));
    }
}
