package t2; public class c_2 {}
