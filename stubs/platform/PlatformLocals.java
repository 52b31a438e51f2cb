package platform; public class PlatformLocals {}
