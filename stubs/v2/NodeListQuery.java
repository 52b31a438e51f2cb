package v2; public class NodeListQuery {}
