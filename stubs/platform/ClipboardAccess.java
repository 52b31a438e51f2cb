package platform; public class ClipboardAccess {}
