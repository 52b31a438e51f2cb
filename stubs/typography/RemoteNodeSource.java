package typography; public class RemoteNodeSource {}
