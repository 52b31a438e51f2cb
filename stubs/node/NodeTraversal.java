package node; public class NodeTraversal {}
