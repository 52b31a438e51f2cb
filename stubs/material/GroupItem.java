package material; public class GroupItem {}
