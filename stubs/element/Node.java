package element; public class Node {}
