package t2; public class k_2 {}
