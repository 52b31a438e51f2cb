package platform; public class KeyEventWrapper {}
