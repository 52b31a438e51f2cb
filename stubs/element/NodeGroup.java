package element; public class NodeGroup {}
