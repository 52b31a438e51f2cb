package element; public class Applier {}
