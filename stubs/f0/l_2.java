package f0; public class l_2 {}
