package platform; public class HostView {}
