package t2; public class h_2 {}
