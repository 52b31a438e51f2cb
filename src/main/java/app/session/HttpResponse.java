package app.session;

/** An entry of the TV node list: a node (NodeItem) or a group (GroupItem). */
public interface HttpResponse {
}
