package node; public class Owners {}
