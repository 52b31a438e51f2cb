package t2; public class l_2 {}
